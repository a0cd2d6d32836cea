// Stand-in for Minecraft's PlayerModel: the humanoid model and mesh used for players (no sleeve/jacket overlays).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
    }

    /** createMesh (Mojang name; only the stand-in calls it): the humanoid boxes; slim skins get 3-wide arms. */
    public static MeshDefinition createMesh(CubeDeformation grow, boolean slim) {
        MeshDefinition mesh = HumanoidModel.createMesh(grow, 0.0F);
        if (slim) {
            mesh.m_171576_().m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16)
                    .m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.5F, 0.0F));
            mesh.m_171576_().m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48)
                    .m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.5F, 0.0F));
        }
        return mesh;
    }
}
