/*
 * Declares an empty final class with no fields or methods.
 */
package sr.daiv.sls.fr;

public final class ReservedHolder {
}
