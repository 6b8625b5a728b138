/*
 * Declares an empty final class with no members.
 */
package com.obromex.tracking;

public final class Placeholder {

}
