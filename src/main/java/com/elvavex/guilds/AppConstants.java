/*
 * Declares an empty final class with no fields or methods.
 */
package com.elvavex.guilds;

public final class AppConstants {
}
