// Stand-in for the Minecraft server's start: loads the plug-in that plugin.yml names and enables it, handles one
// player's movement packets read from standard input as lines "id x y z", then disables the plug-in.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class MinecraftServer
{
  public static void main(String[] args) throws Exception
  {
    Properties yml = new Properties();
    yml.load(MinecraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main").trim()).newInstance();
    plugin.onEnable();
    EntityPlayer player = new EntityPlayer();
    NetServerHandler handler = new NetServerHandler(player);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] v = line.trim().split("\\s+");
      if (v.length < 4) {
        continue;
      }
      Packet10Flying packet = (Packet10Flying)((Class)Packet.l.get(Integer.parseInt(v[0]))).newInstance();
      packet.x = Double.parseDouble(v[1]);
      packet.y = Double.parseDouble(v[2]);
      packet.z = Double.parseDouble(v[3]);
      packet.handle(handler);
      System.out.println(packet.getClass().getSimpleName() + ": " + player.locX + " " + player.locY + " " + player.locZ);
    }
    plugin.onDisable();
    System.out.println("id 11: " + ((Class)Packet.l.get(11)).getSimpleName());
  }
}
