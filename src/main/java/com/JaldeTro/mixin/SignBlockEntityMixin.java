/*
 * Runs at the very start of sign loading and rewrites the incoming NBT in place. Each text side
 * that is present as a compound ends up with exactly four JSON text-component lines, a string
 * colour and a byte glow flag, before the game reads them. The front side and the back side are
 * each cleaned only if stored as a compound. If cleaning throws, both keys are removed, so the
 * sign loads with no text at all rather than partly fixed data.
 */
package com.JaldeTro.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SignBlockEntity.class)
public abstract class SignBlockEntityMixin {

    /**
     * HEAD placement means these edits reach the tag before the original load body reads it.
     */
    @Inject(method = "load", at = @At("HEAD"))
    private void trotumanmod$sanitizeSignNbt(CompoundTag nbt, CallbackInfo ci) {
        // Prints one line for every sign that loads, so a world with many signs writes many log
        // lines.
        System.out.println("[TrotumanMod] Intercepted SignBlockEntity.load at " + nbt.m_128451_("x") + "," + nbt.m_128451_("y") + "," + nbt.m_128451_("z"));
        try {
            if (nbt.m_128425_("front_text", 10)) { // 10 is CompoundTag ID
                trotumanmod$sanitizeTextTag(nbt.m_128469_("front_text"));
            }
            if (nbt.m_128425_("back_text", 10)) {
                trotumanmod$sanitizeTextTag(nbt.m_128469_("back_text"));
            }
        } catch (Exception e) {
            System.err.println("[TrotumanMod] Error sanitizing sign NBT, removing text tags to prevent crash: " + e.getMessage());
            nbt.m_128473_("front_text");
            nbt.m_128473_("back_text");
        }
    }

    private void trotumanmod$sanitizeTextTag(CompoundTag textTag) {
        ListTag messages = new ListTag();
        // Type 9 is the list tag, and the lines inside are read as string entries (type 8).
        if (textTag.m_128425_("messages", 9)) {
            ListTag oldMessages = textTag.m_128437_("messages", 8); // 8 = String
            // The output always has four entries. Stored lines past the fourth are dropped, and
            // short lists are padded with empty components.
            for (int i = 0; i < 4; i++) {
                if (i < oldMessages.size()) {
                    String line = oldMessages.m_128778_(i);
                    // Null and empty lines both become an empty text component rather than an
                    // empty string.
                    if (line == null || line.isEmpty()) {
                        line = "{\"text\":\"\"}";
                    } else {
                        // Lines starting with "{", quoted lines and bracketed lines are kept as they
                        // are. Others are wrapped, e.g. say "hi" becomes {"text":"say \"hi\""}.
                        if (!line.startsWith("{")
                                && !(line.length() >= 2 && line.startsWith("\"") && line.endsWith("\""))
                                && !(line.startsWith("[") && line.endsWith("]"))) {
                            // Escape backslashes and quotes in the raw text to make it a JSON string literal
                            line = "{\"text\":\"" + line.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
                        }
                    }
                    messages.add(StringTag.m_129297_(line));
                } else {
                    messages.add(StringTag.m_129297_("{\"text\":\"\"}"));
                }
            }
        } else {
            // With no messages list at all, all four lines become empty components.
            for (int i = 0; i < 4; i++) {
                messages.add(StringTag.m_129297_("{\"text\":\"\"}"));
            }
        }
        // The new list replaces the old messages entry completely.
        textTag.m_128365_("messages", messages);
        // A colour that is missing, or stored as something other than a string, is overwritten
        // with black.
        if (!textTag.m_128425_("color", 8)) {
            textTag.m_128359_("color", "black");
        }
        // Type 1 is a byte, the form booleans take in NBT, so a missing or mistyped flag becomes
        // false.
        if (!textTag.m_128425_("has_glowing_text", 1)) {
            textTag.m_128379_("has_glowing_text", false);
        }
    }
}
