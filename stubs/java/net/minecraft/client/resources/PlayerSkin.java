// Stand-in for Minecraft's PlayerSkin (1.20.2+): a player's skin; here only its Model (the wide and slim player models).
package net.minecraft.client.resources;

public final class PlayerSkin {
    private PlayerSkin() {
    }

    public enum Model {
        SLIM("slim"),
        WIDE("default");

        private final String id;

        Model(String id) {
            this.id = id;
        }

        /** The skin model's name, as the player renderers are keyed ("default", "slim"). */
        public String id() { return id; }
    }
}
