/*
 * Interface exposing a certificate's TBS structure and its issuer and subject as X500Name values.
 */
package com.github.io;

public interface X509CertificateInfo {
  TbsCertificate getTBSCertificateNative();
  X500Name getIssuerX500Name();
  X500Name getSubjectX500Name();
}
