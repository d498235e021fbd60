/*
 * Server-side proxy; its register does nothing.
 */
package galrolia.clientsidedhorses;

public class CommonProxy
{
	public void register(){}
}
