// Stand-in for Minecraft's client: one instance, its player and its settings.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.GameSettings;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();
	public EntityClientPlayerMP field_71439_g;
	public GameSettings field_71474_y = new GameSettings();

	public static Minecraft func_71410_x()
	{
		return instance;
	}
}
