/*
 * Detects shakes from a stream of three-axis samples. update keeps the last 50 samples per axis in
 * ring buffers, projects the newest sample onto their normalized mean, and sums the last 30
 * residuals of that projection beyond the mean's length. The listener is called when that sum
 * first rises past the threshold, so setListener must be called before update can detect a shake.
 */
package com.elvavex.guilds.AppTools.Tools.motion;

public class ShakeDetector {

    /**
     * Number of update calls. Modulo 50 it picks the buffer slot to overwrite, and min(count, 50)
     * divides the sums while unfilled slots are still zero.
     */
    private int count = 0;

    private float[] xHistory = new float[50];
    private float[] yHistory = new float[50];
    private float[] zHistory = new float[50];
    private int index = 0;
    private float[] residualHistory = new float[30];

    private long lastShakeTime = 0;
    private float lastShakeValue = 0;
    private ShakeListener listener;

    public ShakeDetector() {
    }

    // Shake constants
    private static final float residualThreshold = 80;

    public void update(long timestamp, float x, float y, float z) {
        float[] values = new float[]{x, y, z};

        count++;

        xHistory[count % xHistory.length] = values[0];
        yHistory[count % yHistory.length] = values[1];
        zHistory[count % zHistory.length] = values[2];

        // mean direction of the recent samples
        float[] meanG = new float[]{
                VectorMath.sum(xHistory) / Math.min(count, xHistory.length),
                VectorMath.sum(yHistory) / Math.min(count, yHistory.length),
                VectorMath.sum(zHistory) / Math.min(count, zHistory.length)
        };

        float norm_of_g = VectorMath.magnitude(meanG);
        meanG[0] = meanG[0] / norm_of_g;
        meanG[1] = meanG[1] / norm_of_g;
        meanG[2] = meanG[2] / norm_of_g;

        float dot = VectorMath.dot(meanG, values);
        // Example: a mean of (0,0,9.8) gives norm 9.8 and unit vector (0,0,1), so a sample
        // (0,0,12) gives dot 12 and residual 2.2.
        float residual = dot - norm_of_g;

        index++;
        residualHistory[index % residualHistory.length] = residual;

        float lastValue = VectorMath.sum(residualHistory);

        // fires when the summed residual crosses the threshold upwards, spaced from the previous shake
        if ((lastValue > residualThreshold) &&
                (lastShakeValue <= residualThreshold) &&
                ((timestamp - lastShakeTime ) > 250000000)) {
            listener.onShake(timestamp);
            lastShakeTime = timestamp;
        }

        lastShakeValue = lastValue;

    }


    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

}
