// Stand-in for the Minecraft server's class of this name: a movement packet with a position and the look.
package net.minecraft.server;

public class Packet13PlayerLookMove extends Packet10Flying
{
  public Packet13PlayerLookMove()
  {
    hasPos = true;
  }
}
