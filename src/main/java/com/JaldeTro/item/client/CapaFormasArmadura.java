package com.JaldeTro.item.client;

import com.JaldeTro.compat.client.HumanoidModel;
import com.JaldeTro.compat.client.HumanoidRenderState;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Pinta encima del jugador la forma propia del casco y del peto de conjunto que lleve puestos.
 *
 * <p>Las formas se construyen en {@link FormasArmadura} y copian la postura del modelo del
 * jugador, asi que siguen su animacion.</p>
 */
public class CapaFormasArmadura extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public CapaFormasArmadura(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> padre) {
        super(padre);
    }

    /**
     * Head is drawn before chest, and each slot is looked up on its own, so either piece can be
     * missing without affecting the other.
     */
    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int luz, AbstractClientPlayer jugador,
                        float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        pintar(pose, buffers, luz, FormasArmadura.de(jugador.m_6844_(EquipmentSlot.HEAD), EquipmentSlot.HEAD));
        pintar(pose, buffers, luz, FormasArmadura.de(jugador.m_6844_(EquipmentSlot.CHEST), EquipmentSlot.CHEST));
    }

    private void pintar(PoseStack pose, MultiBufferSource buffers, int luz, FormasArmadura.Forma forma) {
        // Null means the piece is not a magic armour item, or its set has no shape for this slot.
        // Nothing is drawn in that case.
        if (forma == null) return;

        // Shape models are cached and shared by every player. The pose must be copied in before
        // each draw, or one player's animation would show on another.
        PlayerModel<AbstractClientPlayer> padre = m_117386_();
        HumanoidModel<HumanoidRenderState> m = forma.modelo();

        // Copia la postura de cada parte del jugador para que las piezas sigan su animacion.
        m.head.m_104315_(padre.f_102808_);
        m.body.m_104315_(padre.f_102810_);
        m.rightArm.m_104315_(padre.f_102811_);
        m.leftArm.m_104315_(padre.f_102812_);
        m.rightLeg.m_104315_(padre.f_102813_);
        m.leftLeg.m_104315_(padre.f_102814_);

        // The buffer is chosen from this shape's own texture, so each shape draws with its own
        // image.
        m.renderToBuffer(pose, buffers.m_6299_(RenderType.m_110431_(forma.textura())),
                luz, OverlayTexture.f_118083_, -1);
    }
}
