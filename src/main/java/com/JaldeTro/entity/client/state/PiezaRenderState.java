/*
 * Holds the piece variant, which starts as WHITE until it is set.
 */
package com.JaldeTro.entity.client.state;

import com.JaldeTro.compat.client.LivingEntityRenderState;
import com.JaldeTro.entity.custom.PiezaEntity;

public class PiezaRenderState extends LivingEntityRenderState{
	
	public PiezaEntity.PieceVariant variant = PiezaEntity.PieceVariant.WHITE;

}
