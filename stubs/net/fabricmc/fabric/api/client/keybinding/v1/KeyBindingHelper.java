// Stand-in for Fabric API's key binding registry: it keeps the bindings it is given.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /** Stand-in only: the bindings registered so far, as the controls screen would list them. */
    public static final List<class_304> registered = new ArrayList<>();

    /**
     * Duplicates are accepted here, whereas Fabric API throws on a repeated translation key.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        registered.add(keyBinding);
        return keyBinding;
    }
}
