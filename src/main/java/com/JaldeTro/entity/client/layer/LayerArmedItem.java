/*
 * Draws the items an entity holds in each hand on top of a living-entity renderer whose model
 * implements IArmedModel. func_177141_a sorts the two held stacks into left and right by the
 * entity's func_184591_cq, then calls renderHand for the right hand and then the left, both inside
 * one outer func_179094_E/func_179121_F pair. renderHand places each stack using the model's
 * postRenderArm and fixed offsets, then hands it to the item renderer.
 */
package com.JaldeTro.entity.client.layer;

import com.JaldeTro.entity.client.model.IArmedModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerArmedItem implements LayerRenderer<EntityLivingBase> {
	private final RenderLivingBase<?> renderer;

	public LayerArmedItem(RenderLivingBase<?> livingEntityRenderer) {
		renderer = livingEntityRenderer;
	}

	public void func_177141_a(EntityLivingBase entity, float pLimbSwing, float pLimbSwingAmount,
			float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch, float scale) {
		// When func_184591_cq returns RIGHT, left takes func_184592_cb and right takes
		// func_184614_ca; otherwise the two stacks swap.
		boolean handSide = entity.func_184591_cq()
				== EnumHandSide.RIGHT;
		ItemStack left = handSide ? entity.func_184592_cb()
				: entity.func_184614_ca();
		ItemStack right = handSide ? entity.func_184614_ca()
				: entity.func_184592_cb();
		if(left.func_190926_b() && right.func_190926_b())
			return;
		GlStateManager.func_179094_E();
		renderHand(entity, right,
				ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND,
				EnumHandSide.RIGHT, scale);
		renderHand(entity, left,
				ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND,
				EnumHandSide.LEFT, scale);
		GlStateManager.func_179121_F();
	}

	private void renderHand(EntityLivingBase entity, ItemStack stack,
							ItemCameraTransforms.TransformType transform, EnumHandSide side,
							float scale) {
		// This check runs for each hand, so a model that is not an IArmedModel gets no item drawn
		// in either hand.
		if (stack.func_190926_b()
				|| !(renderer.func_177087_b() instanceof IArmedModel)) return;
		GlStateManager.func_179094_E();
		((IArmedModel) renderer.func_177087_b())
				.postRenderArm(scale, side);
		GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
		GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		boolean left = side == EnumHandSide.LEFT;
		// The x offset is -1/16 = -0.0625 for the left hand and +0.0625 for the right.
		GlStateManager.func_179109_b((left ? -1 : 1) / 16.0F,
				0.125F, -0.625F);
		Minecraft.func_71410_x().func_175597_ag()
				.func_187462_a(entity, stack, transform, left);
		GlStateManager.func_179121_F();
	}

	public boolean func_177142_b() {
		return false;
	}

}
