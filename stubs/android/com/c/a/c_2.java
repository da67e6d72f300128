// Stand-in for a directions library over Google's directions service (not served by any registry):
// the travel mode.
package com.c.a;

public enum c_2 {
    DRIVING
}
