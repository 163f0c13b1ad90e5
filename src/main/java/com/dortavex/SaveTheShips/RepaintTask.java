package com.dortavex.SaveTheShips;

import java.util.TimerTask;

/**
 * A TimerTask that only repaints the canvas. BatteryCanvas schedules it every second.
 */
final class RepaintTask extends TimerTask {

    /**
     * <code>BatteryCanvas</code> instance
     */
    private BatteryCanvas mainCanvas;

    /**
     * Creates the task
     * @param mainCanvas Main <code>BatteryCanvas</code> instance
     */
    RepaintTask(BatteryCanvas mainCanvas) {
        this.mainCanvas = mainCanvas;
    }

    /**
     * Call main canvas to repaint
     */
    public final void run() {
        mainCanvas.repaint();
    }
}
