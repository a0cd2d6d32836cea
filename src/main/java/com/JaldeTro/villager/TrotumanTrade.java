/*
 * Holds one trade as two input stacks and a result, and converts it to and from NBT. toTag writes
 * an "inputs" list and a "result" compound using the ItemStack codec. fromTag reads the same
 * layout and uses the empty stack for any part that is missing or fails to parse.
 */
package com.JaldeTro.villager;

import com.mojang.serialization.DynamicOps;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public record TrotumanTrade(ItemStack input1, ItemStack input2, ItemStack result) {
    public CompoundTag toTag(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        ListTag inputs = new ListTag();
        DynamicOps<Tag> ops = NbtOps.f_128958_;

        // With partial results disallowed, an encoding error throws instead of writing an
        // incomplete entry.
        inputs.add(ItemStack.f_41582_.encodeStart(ops, input1).getOrThrow(false, (e) -> {}));
        // An empty second input is left out, so the list holds one or two entries, and fromTag
        // reads a one-entry list as an empty second input.
        if (!input2.m_41619_()) {
            inputs.add(ItemStack.f_41582_.encodeStart(ops, input2).getOrThrow(false, (e) -> {}));
        }
        tag.m_128365_("inputs", inputs);
        tag.m_128365_("result", ItemStack.f_41582_.encodeStart(ops, result).getOrThrow(false, (e) -> {}));
        return tag;
    }

    public static TrotumanTrade fromTag(CompoundTag tag, HolderLookup.Provider provider) {
        DynamicOps<Tag> ops = NbtOps.f_128958_;
        // Type 10 is the compound tag, so only compound entries are read, and a missing key gives
        // an empty list.
        ListTag inputs = tag.m_128437_("inputs", 10);
        ItemStack in1 = inputs.isEmpty() ? ItemStack.f_41583_ : ItemStack.f_41582_.parse(ops, inputs.m_128728_(0)).result().orElse(ItemStack.f_41583_);
        ItemStack in2 = inputs.size() > 1 ? ItemStack.f_41582_.parse(ops, inputs.m_128728_(1)).result().orElse(ItemStack.f_41583_) : ItemStack.f_41583_;
        ItemStack res = tag.m_128441_("result") ? ItemStack.f_41582_.parse(ops, tag.m_128469_("result")).result().orElse(ItemStack.f_41583_) : ItemStack.f_41583_;
        return new TrotumanTrade(in1, in2, res);
    }
}
