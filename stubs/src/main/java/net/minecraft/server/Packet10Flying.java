// Stand-in for the Minecraft server's class of this name: a player's movement packet, without a position.
package net.minecraft.server;

public class Packet10Flying extends Packet
{
  public void handle(NetHandler handler)
  {
    handler.a(this);
  }

  public double x;
  public double y;
  public double z;
  public boolean hasPos;
}
