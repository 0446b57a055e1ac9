/*
 * Defines three operation kinds (authentication, decryption and encryption) as enum constants,
 * which compare by identity.
 */
package com.telnono.lib.mpl.co.gold;

enum CryptoOperation {
    AUTHENTICATION, DECRYPTION, ENCRYPTION
}
