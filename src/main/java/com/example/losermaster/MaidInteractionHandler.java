/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.losermaster;

public final class MaidInteractionHandler {
}
