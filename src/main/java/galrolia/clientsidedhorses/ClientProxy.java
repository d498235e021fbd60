package galrolia.clientsidedhorses;

public class ClientProxy extends CommonProxy
{
}
