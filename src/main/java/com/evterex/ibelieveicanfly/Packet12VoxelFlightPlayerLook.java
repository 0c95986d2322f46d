/*
 * Wraps the look packet's handling with the same large-jump check the other movement packets use.
 * The check applies only when hasPos is set, and the inherited handler then processes the packet
 * as usual.
 */
package com.evterex.ibelieveicanfly;

import net.minecraft.server.NetHandler;
import net.minecraft.server.NetServerHandler;
import net.minecraft.server.Packet12PlayerLook;

public class Packet12VoxelFlightPlayerLook extends Packet12PlayerLook
{
  @Override
  public void handle(NetHandler handler)
  {
    if (handler instanceof NetServerHandler) {
      NetServerHandler netHandler = (NetServerHandler)handler;
      if (hasPos) {
        double dx = x - netHandler.player.locX;
        double dy = y - netHandler.player.locY;
        double dz = z - netHandler.player.locZ;


        // If the player's motion on an axis is larger than the reported change, the motion is used
        // instead. A small packet delta can still pass 100 while the player is already moving
        // fast.
        double velX = Math.max(Math.abs(dx), Math.abs(netHandler.player.motX));
        double velY = Math.max(Math.abs(dy), Math.abs(netHandler.player.motY));
        double velZ = Math.max(Math.abs(dz), Math.abs(netHandler.player.motZ));
        double speedSquared = velX * velX + velY * velY + velZ * velZ;
        if (speedSquared > 100.0D) {
          netHandler.player.locX = x;
          netHandler.player.locY = y;
          netHandler.player.locZ = z;
        }
      } 
    } 
    super.handle(handler);
  }
}
