// Stand-in for FML's @Mod annotation: only what the mods and the loader stand-in use.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();
	String name();
	String version();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Instance
	{
		String value() default "";
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler
	{
	}
}
