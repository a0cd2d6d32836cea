/*
 * Draws each ritual support block entity: a floating item that bobs and spins above it and, for a
 * FocoRitualBlockEntity whose getCirculo() is above 0, a flat square textured with
 * PENTAGRAMA_MENOR on the floor, tinted with the school color. One time value, taken from the
 * world's game time plus the partial tick, drives the bobbing, the spin and the pulse of the
 * square. getRenderBoundingBox reaches 1.5 blocks up and, for a focus, 2.5 blocks out on each
 * side, which matches the half-width of the square.
 */
package com.JaldeTro.block.entity.client;

import com.JaldeTro.block.entity.FocoRitualBlockEntity;
import com.JaldeTro.block.entity.PedestalRitualBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/**
 * Renderer comun para todos los soportes rituales. Dibuja el item flotante y,
 * si el soporte es un {@link FocoRitualBlockEntity}, el grabado del pentagrama
 * que brilla con el color de su escuela.
 */
public class SoporteRitualRenderer implements BlockEntityRenderer<PedestalRitualBlockEntity> {

  private static final ResourceLocation PENTAGRAMA_MENOR =
      new ResourceLocation("trotumanmod", "textures/block/pentagrama_menor.png");

  /**
   * Fixed light value given to every vertex of the square, so the square ignores the light
   * argument of the render call.
   */
  private static final int LUZ_MAXIMA = 0x00F000F0;

  public SoporteRitualRenderer(BlockEntityRendererProvider.Context context) {
  }

  @Override
  public boolean m_5932_(PedestalRitualBlockEntity be) {
    return true;
  }

  public AABB getRenderBoundingBox(PedestalRitualBlockEntity be) {
    // One-block box grown 1.5 upward to hold the floating item; only a focus is then widened 2.5
    // horizontally to cover the square.
    AABB caja = new AABB(be.m_58899_()).m_82363_(0, 1.5, 0);
    return be instanceof FocoRitualBlockEntity ? caja.m_82377_(2.5, 0, 2.5) : caja;
  }

  @Override
  public void m_6922_(PedestalRitualBlockEntity be, float partialTick, PoseStack pose,
                      MultiBufferSource buffers, int luz, int overlay) {
    // Without a level the time is 0, so nothing moves. Otherwise the game time is taken modulo
    // 72000 to keep the float small before the fraction is added: game time 144005 with
    // partialTick 0.5 gives 5.5.
    float tiempo = be.m_58904_() == null
        ? 0f
        : be.m_58904_().m_46467_() % 72000L + partialTick;

    // Pentagrama (solo si es foco con circulo).
    if (be instanceof FocoRitualBlockEntity foco && foco.getCirculo() > 0) {
      // Drawn before the empty-item check, so the square still shows on a focus that holds
      // nothing.
      pentagrama(tiempo, foco.color(), foco.isActivo(), pose, buffers);
    }

    ItemStack item = be.getItem();
    if (item.m_41619_()) return;

    pose.m_85836_();
    // Sine of t/12 scaled to ±0.06 blocks, one full bob about every 75 ticks.
    float flota = (float) Math.sin(tiempo / 12.0) * 0.06f;
    pose.m_252880_(0.5f, be.alturaObjeto() + flota, 0.5f);
    // Angle grows 2 per tick and wraps at 360.
    pose.m_252781_(Axis.f_252436_.m_252977_((tiempo * 2f) % 360f));
    pose.m_85841_(0.9f, 0.9f, 0.9f);
    Minecraft.m_91087_().m_91291_().m_269128_(
        item, ItemDisplayContext.GROUND, luz, OverlayTexture.f_118083_, pose, buffers,
        be.m_58904_(), (int) be.m_58899_().m_121878_());
    pose.m_85849_();
  }

  private void pentagrama(float tiempo, int colorEscuela, boolean activo,
                          PoseStack pose, MultiBufferSource buffers) {
    float r = 2.5f;
    // An active focus pulses between 0.5 and 1.0 with sin(t/4); an inactive one stays at 0.85,
    // which gives alpha (int)(255 × 0.85) = 216.
    float pulso = activo ? 0.75f + 0.25f * (float) Math.sin(tiempo / 4.0) : 0.85f;
    int alfa = (int) (255 * pulso);
    // Puts the alpha in the top byte and keeps only the low 24 bits of the school color.
    int color = (alfa << 24) | (colorEscuela & 0xFFFFFF);

    pose.m_85836_();
    pose.m_252880_(0.5f, 0.02f, 0.5f);
    // Only an active focus turns, at a quarter of the item's spin speed.
    if (activo) pose.m_252781_(Axis.f_252436_.m_252977_((tiempo * 0.5f) % 360f));

    PoseStack.Pose p = pose.m_85850_();
    VertexConsumer v = buffers.m_6299_(RenderType.m_234338_(PENTAGRAMA_MENOR));
    // Four corners at ±r on x and z, with UVs from 0 to 1 so the whole texture spans the 5 × 5
    // square.
    vertice(p, v, -r, -r, 0f, 0f, color);
    vertice(p, v, -r, r, 0f, 1f, color);
    vertice(p, v, r, r, 1f, 1f, color);
    vertice(p, v, r, -r, 1f, 0f, color);
    pose.m_85849_();
  }

  /**
   * Splits the packed color into its channels; alpha uses >>> 24 so a high alpha byte does not
   * come out negative. The normal points straight up.
   */
  private static void vertice(PoseStack.Pose p, VertexConsumer v, float x, float z, float u, float w, int color) {
    v.m_252986_(p.m_252922_(), x, 0f, z)
        .m_6122_((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, (color >>> 24) & 0xFF)
        .m_7421_(u, w)
        .m_86008_(OverlayTexture.f_118083_)
        .m_85969_(LUZ_MAXIMA)
        .m_252939_(p.m_252943_(), 0f, 1f, 0f)
        .m_5752_();
  }
}
