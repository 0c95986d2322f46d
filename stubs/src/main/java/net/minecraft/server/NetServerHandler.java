// Stand-in for the Minecraft server's class of this name: a player's connection. Its handling of a movement
// packet is the one host step that the plug-in needs: it moves the player within 10 blocks, and refuses a farther
// move as too quick.
package net.minecraft.server;

public class NetServerHandler extends NetHandler
{
  public NetServerHandler(EntityPlayer player)
  {
    this.player = player;
  }

  public void a(Packet10Flying packet)
  {
    if (!packet.hasPos) {
      return;
    }
    double dx = packet.x - player.locX;
    double dy = packet.y - player.locY;
    double dz = packet.z - player.locZ;
    if (dx * dx + dy * dy + dz * dz > 100.0D) {
      System.err.println("moved too quickly");
      return;
    }
    player.locX = packet.x;
    player.locY = packet.y;
    player.locZ = packet.z;
  }

  public EntityPlayer player;
}
