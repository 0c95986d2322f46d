// Stand-in for the Minecraft server's class of this name: a movement packet with the look alone.
package net.minecraft.server;

public class Packet12PlayerLook extends Packet10Flying
{
}
