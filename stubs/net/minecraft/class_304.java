// Stand-in for Minecraft's key binding: it counts the presses of its key and hands them out one
// at a time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> all = new ArrayList<>();

    /** Stand-in only: the names the binding was made with. */
    public final String translationKey;
    public final String category;
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.code = code;
        all.add(this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** Stand-in only: a press of the key with this code, as the keyboard reports it. */
    public static void press(int code) {
        for (class_304 binding : all) {
            // Every binding made with the code counts the press here, whereas the game maps each
            // key to one binding.
            if (binding.code == code) binding.timesPressed++;
        }
    }
}
