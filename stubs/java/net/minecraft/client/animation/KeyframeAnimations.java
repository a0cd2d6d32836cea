// Stand-in for Minecraft's KeyframeAnimations: applies a clip at a time to a model's named parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    /**
     * animate: for each bone the model has, blends the two keyframes around the clip time and adds the
     * result (times scale) to the part's position, rotation or scale.
     */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition animation, long accumulatedMillis,
            float scale, Vector3f cache) {
        float seconds = accumulatedMillis / 1000.0F;
        float time = animation.looping() && animation.lengthInSeconds() > 0.0F
                ? seconds % animation.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : animation.boneAnimations().entrySet()) {
            model.m_233393_(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                int from = 0;
                while (from + 1 < keyframes.length && keyframes[from + 1].timestamp() <= time) {
                    from++;
                }
                int to = Math.min(keyframes.length - 1, from + 1);
                float span = keyframes[to].timestamp() - keyframes[from].timestamp();
                float progress = to != from && span > 0.0F
                        ? Math.max(0.0F, Math.min(1.0F, (time - keyframes[from].timestamp()) / span)) : 0.0F;
                keyframes[to].interpolation().apply(cache, progress, keyframes, from, to, scale);
                channel.target().apply(part, cache);
            }));
        }
    }
}
