// Stand-in for the Bukkit server API, written for PotionControl's build and tests: not Bukkit's code.
package org.bukkit;

public enum Material
{
	AIR(0), STONE(1), WOOL(35), TORCH(50), BREWING_STAND(117), SULPHUR(289), IRON_HELMET(306), IRON_CHESTPLATE(307),
	IRON_LEGGINGS(308), IRON_BOOTS(309), GOLDEN_APPLE(322), REDSTONE(331), GLOWSTONE_DUST(348), RAW_FISH(349),
	COOKED_FISH(350), SUGAR(353), GHAST_TEAR(370), NETHER_WARTS(372), POTION(373), GLASS_BOTTLE(374), SPIDER_EYE(375),
	FERMENTED_SPIDER_EYE(376), BLAZE_POWDER(377), MAGMA_CREAM(378), GOLDEN_CARROT(396);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
