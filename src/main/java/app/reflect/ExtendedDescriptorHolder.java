/*
 * Adds no members to ClassifierDescriptorHolder; serves only as a further named subtype.
 */
package app.reflect;

public interface ExtendedDescriptorHolder extends ClassifierDescriptorHolder {
}
