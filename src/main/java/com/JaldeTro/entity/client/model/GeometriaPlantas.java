/*
 * Builds the meshes for three plant models, carnivora, vaina and bellota, each in its own static
 * method that returns a new layer with a 64 by 64 texture. Each method stacks its main parts
 * upward from the y = 24 line. A few parts are nested so that they follow a parent: labio under
 * cabeza, the two halves under vaina, and rabito under capuchon. Nothing is shared between calls,
 * and the class cannot be instantiated.
 */
package com.JaldeTro.entity.client.model;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Geometria de las plantas, construida en codigo como LayerDefinition de textura 64x64.
 */
public final class GeometriaPlantas {

    /**
     * Only static factories live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private GeometriaPlantas() {}

    /**
     * Carnivora: bulbo, tallo, cuatro raices, dos hojas laterales y una cabeza con labio y dientes.
     */
    public static LayerDefinition carnivora() {
        var mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The box runs from -3 to 0 around pivot 24, so bulbo spans y 21 to 24; tallo's pivot at
        // 21 then makes it span 13 to 21, and cabeza's pivot at 13 sits on top of the stalk.
        root.m_171599_("bulbo", CubeListBuilder.m_171558_()
                .m_171514_(12, 11).m_171481_(-3F, -3F, -3F, 6, 3, 6),
                PartPose.m_171423_(0F, 24F, 0F, 0F, 0F, 0F));
        root.m_171599_("tallo", CubeListBuilder.m_171558_()
                .m_171514_(0, 11).m_171481_(-1.5F, -8F, -1.5F, 3, 8, 3),
                PartPose.m_171423_(0F, 21F, 0F, 0F, 0F, 0F));
        // cuatro raices inclinadas hacia fuera en las esquinas del bulbo
        root.m_171599_("raiz0", CubeListBuilder.m_171558_()
                .m_171514_(24, 22).m_171481_(-0.75F, 0F, -0.75F, 1.5F, 2.5F, 1.5F),
                PartPose.m_171423_(-2.5F, 22F, -2.5F, -0.6F, 0F, 0.6F));
        // Each root takes its x tilt from the sign of its z position and its z tilt from the
        // opposite sign of its x position: raiz1 at (2.5, -2.5) gets -0.6 for both. The UVs step 8
        // texels along row 22.
        root.m_171599_("raiz1", CubeListBuilder.m_171558_()
                .m_171514_(32, 22).m_171481_(-0.75F, 0F, -0.75F, 1.5F, 2.5F, 1.5F),
                PartPose.m_171423_(2.5F, 22F, -2.5F, -0.6F, 0F, -0.6F));
        root.m_171599_("raiz2", CubeListBuilder.m_171558_()
                .m_171514_(40, 22).m_171481_(-0.75F, 0F, -0.75F, 1.5F, 2.5F, 1.5F),
                PartPose.m_171423_(-2.5F, 22F, 2.5F, 0.6F, 0F, 0.6F));
        root.m_171599_("raiz3", CubeListBuilder.m_171558_()
                .m_171514_(48, 22).m_171481_(-0.75F, 0F, -0.75F, 1.5F, 2.5F, 1.5F),
                PartPose.m_171423_(2.5F, 22F, 2.5F, 0.6F, 0F, -0.6F));
        // hojas laterales planas (alto 0)
        root.m_171599_("hoja_izq", CubeListBuilder.m_171558_()
                .m_171514_(36, 11).m_171481_(-7F, 0F, -2.5F, 7, 0F, 5),
                PartPose.m_171423_(-1.5F, 18F, 0F, 0F, 0F, 0.45F));
        // The two leaves mirror each other. Their pivots sit at x ±1.5, the stalk's half width,
        // with the left leaf reaching to -7 and the right to +7. Their z tilts are ±0.45, and
        // their heights of 18 and 16 keep them off the same level.
        root.m_171599_("hoja_der", CubeListBuilder.m_171558_()
                .m_171514_(0, 22).m_171481_(0F, 0F, -2.5F, 7, 0F, 5),
                PartPose.m_171423_(1.5F, 16F, 0F, 0F, 0F, -0.45F));
        // The head box spans y 10 to 13, and the one-texel teeth sit at y -4, one unit above its
        // top face, along the front edge z = -4 and the side edges x = -4 and x = 3.
        PartDefinition cabeza = root.m_171599_("cabeza", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-4F, -3F, -4F, 8, 3, 8)
                // dientes superiores de 1px
                .m_171514_(56, 22).m_171481_(-3.5F, -4F, -4F, 1, 1, 1)
                .m_171514_(60, 22).m_171481_(-1.5F, -4F, -4F, 1, 1, 1)
                .m_171514_(0, 27).m_171481_(0.5F, -4F, -4F, 1, 1, 1)
                .m_171514_(4, 27).m_171481_(2.5F, -4F, -4F, 1, 1, 1)
                .m_171514_(8, 27).m_171481_(-4F, -4F, -2F, 1, 1, 1)
                .m_171514_(12, 27).m_171481_(-4F, -4F, 0.5F, 1, 1, 1)
                .m_171514_(16, 27).m_171481_(3F, -4F, -2F, 1, 1, 1)
                .m_171514_(20, 27).m_171481_(3F, -4F, 0.5F, 1, 1, 1),
                PartPose.m_171423_(0F, 13F, 0F, 0F, 0F, 0F));
        // labio pivots on the head's top back edge at (0, -3, 3), so its box covers z -4 to 4 and
        // y -6 to -3 in head space, directly above the head box. Any rotation given to labio turns
        // it about that edge, and as a child it also follows the head.
        cabeza.m_171599_("labio", CubeListBuilder.m_171558_()
                .m_171514_(32, 0).m_171481_(-4F, -3F, -7F, 8, 3, 8)
                // dientes inferiores de 1px
                .m_171514_(24, 27).m_171481_(-2.5F, 0F, -7F, 1, 1, 1)
                .m_171514_(28, 27).m_171481_(-0.5F, 0F, -7F, 1, 1, 1)
                .m_171514_(32, 27).m_171481_(1.5F, 0F, -7F, 1, 1, 1)
                // dientes en los bordes laterales del labio
                .m_171514_(36, 27).m_171481_(-4F, 0F, -5.5F, 1, 1, 1)
                .m_171514_(40, 27).m_171481_(-4F, 0F, -3F, 1, 1, 1)
                .m_171514_(44, 27).m_171481_(3F, 0F, -5.5F, 1, 1, 1)
                .m_171514_(48, 27).m_171481_(3F, 0F, -3F, 1, 1, 1),
                PartPose.m_171423_(0F, -3F, 3F, 0F, 0F, 0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Vaina: base, tallo, dos hojas laterales y una vaina partida en dos mitades.
     */
    public static LayerDefinition vaina() {
        var mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // base spans y 22 to 24 and tallo spans 14 to 22. The leaves pivot at x ±1, the stalk's
        // half width, and are mirrored like carnivora's but only 5 long and 3 wide.
        root.m_171599_("base", CubeListBuilder.m_171558_()
                .m_171514_(0, 15).m_171481_(-3F, -2F, -3F, 6, 2, 6),
                PartPose.m_171423_(0F, 24F, 0F, 0F, 0F, 0F));
        root.m_171599_("tallo", CubeListBuilder.m_171558_()
                .m_171514_(36, 0).m_171481_(-1F, -8F, -1F, 2, 8, 2),
                PartPose.m_171423_(0F, 22F, 0F, 0F, 0F, 0F));
        root.m_171599_("hoja_izq", CubeListBuilder.m_171558_()
                .m_171514_(24, 15).m_171481_(-5F, 0F, -1.5F, 5, 0F, 3),
                PartPose.m_171423_(-1F, 19F, 0F, 0F, 0F, 0.45F));
        root.m_171599_("hoja_der", CubeListBuilder.m_171558_()
                .m_171514_(40, 15).m_171481_(0F, 0F, -1.5F, 5, 0F, 3),
                PartPose.m_171423_(1F, 17F, 0F, 0F, 0F, -0.45F));
        // la vaina: columna central con dos mitades hijas que pivotan desde abajo
        PartDefinition vaina = root.m_171599_("vaina", CubeListBuilder.m_171558_()
                .m_171514_(28, 0).m_171481_(-1F, -10F, -1F, 2, 9, 2),
                PartPose.m_171423_(0F, 14F, 0F, 0F, 0F, 0F));
        // With the pivot at y 14, the column box spans y 4 to 13 while each half spans 3 to 14.
        // The halves cover x -3 to 0 and 0 to 3 over z -2 to 2, which encloses the 2 by 2 column
        // between them.
        vaina.m_171599_("mitad_izq", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-3F, -11F, -2F, 3, 11, 4),
                PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        vaina.m_171599_("mitad_der", CubeListBuilder.m_171558_()
                .m_171514_(14, 0).m_171481_(0F, -11F, -2F, 3, 11, 4),
                PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Bellota: punta, cuerpo y capuchon con rabito arriba.
     */
    public static LayerDefinition bellota() {
        var mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // punta spans y 22 to 24 and cuerpo 8 to 22. capuchon, with pivot 9 and a box from -5 to
        // 0, spans 4 to 9, so it overlaps the body's top by one unit and overhangs it by one on
        // each side (16 wide against 14).
        root.m_171599_("punta", CubeListBuilder.m_171558_()
                .m_171514_(0, 49).m_171481_(-3F, -2F, -3F, 6, 2, 6),
                PartPose.m_171423_(0F, 24F, 0F, 0F, 0F, 0F));
        root.m_171599_("cuerpo", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-7F, -14F, -7F, 14, 14, 14),
                PartPose.m_171423_(0F, 22F, 0F, 0F, 0F, 0F));
        // With the usual box unwrap of 2 × (width + depth) by depth + height texels, cuerpo fills
        // 56 by 28 from row 0 and capuchon fills 64 by 21 from row 28. punta then starts on row
        // 49, and rabito starts at column 24, where punta's 24-texel strip ends.
        PartDefinition capuchon = root.m_171599_("capuchon", CubeListBuilder.m_171558_()
                .m_171514_(0, 28).m_171481_(-8F, -5F, -8F, 16, 5, 16),
                PartPose.m_171423_(0F, 9F, 0F, 0F, 0F, 0F));
        // rabito's pivot at -5 lies on capuchon's top face, so the stem spans y 1 to 4 and moves
        // with capuchon.
        capuchon.m_171599_("rabito", CubeListBuilder.m_171558_()
                .m_171514_(24, 49).m_171481_(-1F, -3F, -1F, 2, 3, 2),
                PartPose.m_171423_(0F, -5F, 0F, 0F, 0F, 0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
