/*
 * Empty package-private class with no fields, methods or declared constructor.
 */
package com.elvavex.guilds.UIs.dialogs;

class NoOpHolder {
}
