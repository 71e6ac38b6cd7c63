// Stand-in for Minecraft's KeyBinding: a key whose presses are counted until read.
package net.minecraft.client.settings;

public class KeyBinding {
    private final int keyCode;
    private int pressTime;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    // Host-only: the key goes down (one press).
    public void press() {
        pressTime++;
        pressed = true;
    }
}
