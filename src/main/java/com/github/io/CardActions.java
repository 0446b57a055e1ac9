/*
 * Joins CardSource, Resolver and Sortable into one type without adding members.
 */
package com.github.io;

public interface CardActions extends CardSource, Resolver, Sortable {

}
