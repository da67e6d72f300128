/*
 * Static float helpers for ShakeDetector. sum adds every element, magnitude is the Euclidean
 * length of the whole array, and dot multiplies only the first three elements, so both of its
 * arguments need at least three.
 */
package com.elvavex.guilds.AppTools.Tools.motion;

public class VectorMath {

    public static float sum(float[] items) {
        float sum = 0;
        for (int i = 0; i < items.length; i++) {
            sum += items[i];
        }
        return sum;
    }

    public static float dot(float[] a, float[] b) {

        float sum = 0;
        for (int i = 0; i < 3; i++) {
            sum += a[i] * b[i];
        }
        return sum;

    }

    public static float magnitude(float[] a) {

        float sum_squares = 0;
        for (int i = 0; i < a.length; i++) {
            sum_squares += a[i] * a[i];
        }
        return (float) Math.sqrt(sum_squares);

    }
}
