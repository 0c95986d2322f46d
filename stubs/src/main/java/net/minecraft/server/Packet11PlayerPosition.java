// Stand-in for the Minecraft server's class of this name: a movement packet with a position.
package net.minecraft.server;

public class Packet11PlayerPosition extends Packet10Flying
{
  public Packet11PlayerPosition()
  {
    hasPos = true;
  }
}
