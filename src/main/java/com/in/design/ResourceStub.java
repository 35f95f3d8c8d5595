/*
 * Declares an empty final class with no fields or methods.
 */
package com.in.design;

public final class ResourceStub {
}
