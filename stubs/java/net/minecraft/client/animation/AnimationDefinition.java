// Stand-in for Minecraft's AnimationDefinition: a clip's length, looping flag and keyframe channels per bone name.
package net.minecraft.client.animation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {

    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animationByBone = new HashMap<>();
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        /** withLength */
        public static Builder m_232275_(float lengthInSeconds) {
            return new Builder(lengthInSeconds);
        }

        /** build */
        public AnimationDefinition m_232282_() {
            // Always builds a non-looping clip with no channels, since this stub's builder lacks
            // Minecraft's looping and addAnimation.
            return new AnimationDefinition(length, looping, Map.copyOf(animationByBone));
        }
    }
}
