// Stand-in for a directions library over Google's directions service: the error when no route is found.
package com.c.a;

public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
