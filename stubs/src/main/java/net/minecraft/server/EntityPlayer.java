// Stand-in for the Minecraft server's class of this name: where a player stands and its motion.
package net.minecraft.server;

public class EntityPlayer
{
  public double locX;
  public double locY;
  public double locZ;
  public double motX;
  public double motY;
  public double motZ;
}
