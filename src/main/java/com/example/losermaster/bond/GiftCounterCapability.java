/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.losermaster.bond;

public final class GiftCounterCapability {
}
