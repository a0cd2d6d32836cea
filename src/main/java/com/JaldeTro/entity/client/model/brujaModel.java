package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Witch model built from six root parts. Every other part hangs off one of them, so it moves with
 * that root and is drawn through it.
 */
public class brujaModel extends ModelBase
{
	private final ModelRenderer rightarm;
	private final ModelRenderer rightarml;
	private final ModelRenderer thumbright;
	private final ModelRenderer fingersright;
	private final ModelRenderer handright;
	private final ModelRenderer wristright;
	private final ModelRenderer head;
	private final ModelRenderer Eyer;
	private final ModelRenderer Eyel;
	private final ModelRenderer jaw;
	private final ModelRenderer nosebridge;
	private final ModelRenderer nosetip;
	private final ModelRenderer chin;
	private final ModelRenderer nostrill;
	private final ModelRenderer nostrilr;
	private final ModelRenderer hatrim;
	private final ModelRenderer hatbase;
	private final ModelRenderer hatcone;
	private final ModelRenderer hattip;
	private final ModelRenderer body;
	private final ModelRenderer midsection;
	private final ModelRenderer hips;
	private final ModelRenderer dressbottom;
	private final ModelRenderer dresstop;
	private final ModelRenderer leftleg;
	private final ModelRenderer rightleg;
	private final ModelRenderer leftarm;
	private final ModelRenderer leftarml;
	private final ModelRenderer wristleft;
	private final ModelRenderer handleft;
	private final ModelRenderer fingersleft;
	private final ModelRenderer thumbleft;

	public brujaModel()
	{
		// The texture offsets given to each part below are read against this 128 by 128 sheet.
		// Changing the size without redrawing the texture shifts every face.
		field_78090_t = 128;
		field_78089_u = 128;

		rightarm = new ModelRenderer(this, 40, 38);
		rightarm.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 8, 4);
		rightarm.func_78793_a(-6.0F, -1.0F, 0.0F);
		

		rightarml = new ModelRenderer(this, 16, 54);
		rightarml.func_78789_a(-2.0F, -2.25F, -5.25F, 4, 6, 4);
		rightarml.func_78793_a(0.0F, 10.0F, 0.0F);
		// Fixed bend of about -63 degrees. The animation turns only the upper arm, so this bend
		// stays and the forearm follows the arm's swing.
		rightarml.field_78795_f = -1.0996F;
		// As a child, the forearm and the hand parts below it inherit the upper arm's rotation and
		// are drawn by it.
		rightarm.func_78792_a(rightarml);

		thumbright = new ModelRenderer(this, 46, 59);
		thumbright.func_78789_a(0.5F, 5.0F, -6.0F, 1, 3, 1);
		thumbright.func_78793_a(0.0F, 0.0F, 2.0F);
		rightarml.func_78792_a(thumbright);

		fingersright = new ModelRenderer(this, 46, 23);
		fingersright.func_78789_a(-2.0F, 7.0F, -7.0F, 2, 2, 1);
		fingersright.func_78793_a(0.0F, 0.0F, 2.0F);
		rightarml.func_78792_a(fingersright);

		handright = new ModelRenderer(this, 56, 45);
		handright.func_78789_a(-2.0F, 5.0F, -7.0F, 3, 2, 2);
		handright.func_78793_a(0.0F, 0.0F, 2.0F);
		rightarml.func_78792_a(handright);

		wristright = new ModelRenderer(this, 40, 23);
		wristright.func_78789_a(-1.0F, 3.0F, -6.5F, 2, 2, 1);
		wristright.func_78793_a(0.0F, 0.0F, 2.0F);
		rightarml.func_78792_a(wristright);

		head = new ModelRenderer(this, 32, 26);
		head.func_78789_a(-4.0F, -8.0F, -6.0F, 8, 6, 6);
		head.func_78793_a(0.0F, 2.0F, -2.0F);

		Eyer = new ModelRenderer(this, 16, 48);
		Eyer.func_78789_a(-1.0F, -1.0F, 0.0F, 2, 2, 2);
		Eyer.func_78793_a(-2.0F, -6.0F, -6.3F);
		// The eyes are children of the head, so they follow its yaw and pitch. Their own Z spin is
		// set in the animation.
		head.func_78792_a(Eyer);

		Eyel = new ModelRenderer(this, 32, 54);
		Eyel.func_78789_a(-1.0F, -1.0F, 0.0F, 2, 2, 2);
		Eyel.func_78793_a(2.0F, -6.0F, -6.3F);
		head.func_78792_a(Eyel);

		jaw = new ModelRenderer(this, 40, 50);
		jaw.func_78789_a(-2.0F, -2.0F, -5.0F, 4, 4, 5);
		jaw.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(jaw);

		nosebridge = new ModelRenderer(this, 58, 57);
		nosebridge.func_78789_a(-0.5F, -4.0F, -8.0F, 1, 2, 2);
		nosebridge.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(nosebridge);

		nosetip = new ModelRenderer(this, 40, 59);
		nosetip.func_78789_a(-0.5F, -7.5F, -6.25F, 1, 1, 2);
		nosetip.func_78793_a(0.0F, 0.0F, 0.0F);
		// The fixed X tilts on face and hat parts are never changed by the animation, which
		// rotates only the head they hang from.
		nosetip.field_78795_f = 0.6693F;
		head.func_78792_a(nosetip);

		chin = new ModelRenderer(this, 58, 53);
		chin.func_78789_a(-1.0F, -2.5F, -7.5F, 2, 1, 3);
		chin.func_78793_a(0.0F, 0.0F, 0.0F);
		chin.field_78795_f = 0.7069F;
		head.func_78792_a(chin);

		nostrill = new ModelRenderer(this, 16, 52);
		nostrill.func_78789_a(0.0F, -3.0F, -7.0F, 1, 1, 1);
		nostrill.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(nostrill);

		nostrilr = new ModelRenderer(this, 20, 52);
		nostrilr.func_78789_a(-1.0F, -3.0F, -7.0F, 1, 1, 1);
		nostrilr.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(nostrilr);

		hatrim = new ModelRenderer(this, 0, 15);
		hatrim.func_78789_a(-5.0F, -9.0F, -8.0F, 10, 1, 10);
		hatrim.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(hatrim);

		hatbase = new ModelRenderer(this, 56, 38);
		hatbase.func_78789_a(-2.0F, -12.0F, -5.0F, 4, 3, 4);
		hatbase.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(hatbase);

		hatcone = new ModelRenderer(this, 32, 58);
		hatcone.func_78789_a(-1.0F, -14.0F, -4.0F, 2, 2, 2);
		hatcone.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(hatcone);

		hattip = new ModelRenderer(this, 54, 59);
		hattip.func_78789_a(-0.5F, -14.0F, 7.0F, 1, 3, 1);
		hattip.func_78793_a(0.0F, 0.0F, 0.0F);
		hattip.field_78795_f = 0.8552F;
		head.func_78792_a(hattip);

		body = new ModelRenderer(this, 0, 37);
		body.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 7, 4);
		body.func_78793_a(0.0F, -1.0F, 0.0F);

		midsection = new ModelRenderer(this, 56, 10);
		midsection.func_78789_a(-2.0F, 2.0F, -2.0F, 4, 2, 3);
		midsection.func_78793_a(0.0F, 5.0F, 1.0F);
		body.func_78792_a(midsection);

		hips = new ModelRenderer(this, 40, 16);
		hips.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 3, 4);
		hips.func_78793_a(0.0F, 9.0F, 0.0F);
		body.func_78792_a(hips);

		dressbottom = new ModelRenderer(this, 0, 0);
		dressbottom.func_78789_a(-6.0F, 5.0F, -4.0F, 12, 7, 8);
		dressbottom.func_78793_a(0.0F, 12.0F, 0.0F);
		body.func_78792_a(dressbottom);

		dresstop = new ModelRenderer(this, 0, 26);
		dresstop.func_78789_a(-5.0F, 0.0F, -3.0F, 10, 5, 6);
		dresstop.func_78793_a(0.0F, 12.0F, 0.0F);
		body.func_78792_a(dresstop);

		leftleg = new ModelRenderer(this, 24, 38);
		leftleg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		leftleg.func_78793_a(2.0F, 12.0F, 0.0F);

		rightleg = new ModelRenderer(this, 40, 0);
		rightleg.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 12, 4);
		rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);

		leftarm = new ModelRenderer(this, 0, 48);
		leftarm.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 8, 4);
		leftarm.func_78793_a(6.0F, -1.0F, 0.0F);

		leftarml = new ModelRenderer(this, 56, 0);
		leftarml.func_78789_a(-2.0F, -2.25F, -5.25F, 4, 6, 4);
		leftarml.func_78793_a(0.0F, 10.0F, 0.0F);
		leftarml.field_78795_f = -1.0996F;
		leftarm.func_78792_a(leftarml);

		wristleft = new ModelRenderer(this, 52, 23);
		wristleft.func_78789_a(-1.0F, 3.0F, -6.5F, 2, 2, 1);
		wristleft.func_78793_a(0.0F, 0.0F, 2.0F);
		leftarml.func_78792_a(wristleft);

		handleft = new ModelRenderer(this, 58, 49);
		handleft.func_78789_a(-1.0F, 5.0F, -7.0F, 3, 2, 2);
		handleft.func_78793_a(0.0F, 0.0F, 2.0F);
		leftarml.func_78792_a(handleft);

		fingersleft = new ModelRenderer(this, 58, 23);
		fingersleft.func_78789_a(0.0F, 7.0F, -7.0F, 2, 2, 1);
		fingersleft.func_78793_a(0.0F, 0.0F, 2.0F);
		leftarml.func_78792_a(fingersleft);

		thumbleft = new ModelRenderer(this, 50, 59);
		thumbleft.func_78789_a(-1.5F, 5.0F, -6.0F, 1, 3, 1);
		thumbleft.func_78793_a(0.0F, 0.0F, 2.0F);
		leftarml.func_78792_a(thumbleft);
	}

	/**
	 * Sets the pose, then draws only the roots. Drawing a child here as well would draw it twice.
	 */
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale)
	{
		// renders the model
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		// The pose must be updated before these calls, because each draw reads the current angles.
		rightarm.func_78785_a(scale);
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		leftleg.func_78785_a(scale);
		rightleg.func_78785_a(scale);
		leftarm.func_78785_a(scale);
	}

	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entityIn)
	{
		// Yaw and pitch arrive in degrees, and 0.017453292 is pi/180. The angles are assigned, not
		// added, so nothing builds up between frames.
		head.field_78796_g = netHeadYaw * 0.017453292F;
		head.field_78795_f = headPitch * 0.017453292F;

		// walk lies in [-limbSwingAmount, limbSwingAmount]. For example, walk 0.5 turns the arms
		// 10 degrees (0.1745 rad) and the legs 7.5 degrees. Each arm moves opposite the other arm
		// and opposite the leg on its own side.
		float walk = MathHelper.func_76126_a(limbSwing * 0.6662F) * limbSwingAmount;
		rightarm.field_78795_f = -walk * 20.0F * 0.017453292F;
		leftarm.field_78795_f = walk * 20.0F * 0.017453292F;
		leftleg.field_78795_f = -walk * 15.0F * 0.017453292F;
		rightleg.field_78795_f = walk * 15.0F * 0.017453292F;

		// At pi/10 per tick the eyes make one full turn every 20 ticks. The modulo keeps the angle
		// under one turn, so float precision does not decay as ageInTicks grows. A negative input
		// stays in (-2pi, 0].
		float eyes = (ageInTicks * 0.31415927F) % (2.0F * (float) Math.PI);
		Eyer.field_78808_h = eyes;
		// The opposite sign makes the two eyes spin in mirrored directions.
		Eyel.field_78808_h = -eyes;
	}
}
