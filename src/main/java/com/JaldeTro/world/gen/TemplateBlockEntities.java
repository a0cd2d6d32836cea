/*
 * Rewrites a structure template's block-entity data in place so each block's "nbt" compound uses
 * the older field layout. convert walks the "blocks" list, drops any "components" compound from
 * each block entity, hands spawners and signs to their own converters by id suffix, and then
 * normalizes every entry of an "Items" list through convertItem. Every change mutates the compound
 * passed in, and nothing is returned.
 */
package com.JaldeTro.world.gen;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * Traductor de block entities de .nbt modernos de estructura al formato 1.12:
 *   - spawners -> minecraft:mob_spawner con SpawnData y SpawnPotentials planos
 *     (id vacio -> cerdo).
 *   - carteles -> minecraft:sign con Text1..Text4.
 *   - Items de contenedores -> count->Count, Damage por defecto 0 y
 *     componentes (pocion, nombre) -> tag.
 */
public final class TemplateBlockEntities {

	private TemplateBlockEntities() {
	}

	public static void convert(NBTTagCompound template) {
		// Type 10 asks for a list of compounds, so entries of any other type are not visited.
		NBTTagList blocks = template.func_150295_c("blocks", 10);
		for (int i = 0; i < blocks.func_74745_c(); i++) {
			NBTTagCompound block = blocks.func_150305_b(i);
			if (!block.func_150297_b("nbt", 10)) {
				continue;
			}
			NBTTagCompound te = block.func_74775_l("nbt");
			// Removed before the id check, so spawners, signs and every other block entity lose it
			// alike.
			te.func_82580_o("components");

			String id = te.func_74779_i("id");
			// Both the older "mob_spawner" id and the newer ":spawner" suffix lead here; ids that
			// match neither test are left as they are.
			if (id.endsWith("mob_spawner") || id.endsWith(":spawner")) {
				convertSpawner(te);
			} else if (id.endsWith("sign")) {
				convertSign(te);
			}

			// Contenidos de cualquier block entity con lista Items.
			if (te.func_150297_b("Items", 9)) {
				NBTTagList items = te.func_150295_c("Items", 10);
				for (int j = 0; j < items.func_74745_c(); j++) {
					convertItem(items.func_150305_b(j));
				}
			}
		}
	}

	private static void convertSpawner(NBTTagCompound te) {
		te.func_74778_a("id", "minecraft:mob_spawner");

		NBTTagCompound spawnData = te.func_74775_l("SpawnData");
		if (spawnData.func_150297_b("entity", 10)) { // forma moderna
			// The copy detaches the nested entity from the old SpawnData before it replaces that
			// tag at 416.
			spawnData = spawnData.func_74775_l("entity").func_74737_b();
		}
		String mob = spawnData.func_74779_i("id");
		// A missing id reads as an empty string, so both an absent and a blank id take this
		// branch.
		if (mob.isEmpty()) {
			// Sin id: se sustituye por un cerdo y RequiredPlayerRange 0.
			spawnData = new NBTTagCompound();
			spawnData.func_74778_a("id", "minecraft:pig");
			te.func_74777_a("RequiredPlayerRange", (short) 0);
		}
		te.func_74782_a("SpawnData", spawnData);

		NBTTagList potentials = new NBTTagList();
		NBTTagList old = te.func_150295_c("SpawnPotentials", 10);
		for (int i = 0; i < old.func_74745_c(); i++) {
			NBTTagCompound p = old.func_150305_b(i);
			NBTTagCompound data = p.func_74775_l("data");
			// data.entity, o Entity directo en la entrada.
			NBTTagCompound entity = data.func_74764_b("entity")
					? data.func_74775_l("entity") : p.func_74775_l("Entity");
			if (entity.func_74779_i("id").isEmpty()) {
				continue;
			}
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_74782_a("Entity", entity.func_74737_b());
			// The lowercase key wins when present; a missing or zero weight reads as 0 and is
			// raised to 1.
			entry.func_74768_a("Weight", Math.max(1, p.func_74762_e(
					p.func_74764_b("weight") ? "weight" : "Weight")));
			potentials.func_74742_a(entry);
		}
		te.func_74782_a("SpawnPotentials", potentials);

		// Tiempos y rangos: int -> short.
		for (String key : new String[] { "Delay", "MinSpawnDelay", "MaxSpawnDelay",
				"SpawnCount", "MaxNearbyEntities", "RequiredPlayerRange", "SpawnRange" }) {
			// Only keys already present are rewritten, so absent timings keep the spawner's own
			// defaults.
			if (te.func_74764_b(key)) {
				te.func_74777_a(key, (short) te.func_74762_e(key));
			}
		}
	}

	private static void convertSign(NBTTagCompound te) {
		te.func_74778_a("id", "minecraft:sign");
		if (!te.func_150297_b("front_text", 10)) {
			return; // cartel ya en formato viejo
		}
		NBTTagList messages = te.func_74775_l("front_text").func_150295_c("messages", 8);
		for (int i = 0; i < 4; i++) {
			// Always writes Text1 to Text4; missing or empty lines become an empty JSON text
			// component.
			String json = i < messages.func_74745_c() ? messages.func_150307_f(i) : "";
			te.func_74778_a("Text" + (i + 1), json.isEmpty() ? "{\"text\":\"\"}" : json);
		}
		// Both modern compounds are removed after copying, so any back_text content is dropped.
		te.func_82580_o("front_text");
		te.func_82580_o("back_text");
	}

	private static void convertItem(NBTTagCompound item) {
		if (item.func_74764_b("count")) {
			// The value is clamped before the byte cast, so 100 becomes 64 and 0 becomes 1.
			item.func_74774_a("Count", (byte) Math.max(1, Math.min(64, item.func_74762_e("count"))));
			item.func_82580_o("count");
		} else if (!item.func_74764_b("Count")) {
			item.func_74774_a("Count", (byte) 1);
		}
		if (!item.func_74764_b("Damage")) {
			item.func_74777_a("Damage", (short) 0);
		}
		if (item.func_150297_b("components", 10)) {
			NBTTagCompound components = item.func_74775_l("components");
			// Reading a missing key yields a fresh empty compound, hence the explicit put at 481
			// and the empty check at 483 before tag is attached.
			NBTTagCompound tag = item.func_74775_l("tag");
			// Pociones: el id de la pocion pasa al tag Potion.
			NBTTagCompound potion = components.func_74775_l("minecraft:potion_contents");
			if (potion.func_74764_b("potion")) {
				tag.func_74778_a("Potion", potion.func_74779_i("potion"));
			}
			if (components.func_74764_b("minecraft:custom_name")) {
				NBTTagCompound display = tag.func_74775_l("display");
				display.func_74782_a("Name", new NBTTagString(components.func_74779_i("minecraft:custom_name")));
				tag.func_74782_a("display", display);
			}
			if (!tag.func_82582_d()) {
				item.func_74782_a("tag", tag);
			}
			item.func_82580_o("components");
		}
	}
}
