// Stand-in for Minecraft's GameSettings: the particle setting alone (0 = all).
package net.minecraft.client.settings;

public class GameSettings
{
	public int field_74362_aa;
}
