// Stand-in for Minecraft's MerchantOffers: only the members the mod calls.
package net.minecraft.world.item.trading;

public class MerchantOffers extends java.util.ArrayList<MerchantOffer> {
}
