// Stand-in for Minecraft's ChickenModel: head, body, legs and wings in one box each, with a plain walk and flap.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Poses a chicken made of a head, body, legs and wings only; the game's ChickenModel also reads
 * and draws a beak and a red wattle that follow the head.
 */
public class ChickenModel<T extends Entity> extends AgeableListModel<T> {
    private final ModelPart head, body, rightLeg, leftLeg, rightWing, leftWing;

    public ChickenModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
        this.rightWing = root.m_171324_("right_wing");
        this.leftWing = root.m_171324_("left_wing");
    }

    /** createBodyLayer (Mojang name; only the stand-in calls it) */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F),
                PartPose.m_171419_(0.0F, 15.0F, -4.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171481_(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F),
                PartPose.m_171423_(0.0F, 16.0F, 0.0F, (float) Math.PI / 2F, 0.0F, 0.0F));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(26, 0).m_171481_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F);
        root.m_171599_("right_leg", leg, PartPose.m_171419_(-2.0F, 19.0F, 1.0F));
        root.m_171599_("left_leg", leg, PartPose.m_171419_(1.0F, 19.0F, 1.0F));
        CubeListBuilder wing = CubeListBuilder.m_171558_().m_171514_(24, 13).m_171481_(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F);
        root.m_171599_("right_wing", wing, PartPose.m_171419_(-4.0F, 13.0F, 0.0F));
        root.m_171599_("left_wing", wing, PartPose.m_171419_(3.0F, 13.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /** headParts */
    @Override
    protected Iterable<ModelPart> m_5607_() {
        return List.of(head);
    }

    /** bodyParts */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        return List.of(body, rightLeg, leftLeg, rightWing, leftWing);
    }

    /** setupAnim: head follows the look, legs swing, wings flap with age. */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // The game's model sets the wing roll straight to ageInTicks, which its renderer fills
        // with the flap bob; this stub works out its own sine flap from age.
        float flap = Mth.m_14031_(ageInTicks * 0.3F) * 0.1F;
        rightWing.f_104205_ = flap;
        leftWing.f_104205_ = -flap;
    }
}
