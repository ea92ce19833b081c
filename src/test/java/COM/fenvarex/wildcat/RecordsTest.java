/*
 * Checks how the Wildcat record classes are encoded: every toByteArray tried gives exactly the
 * class's SIZE, and records built from those bytes read back the values written. It also checks
 * that WcOutputStream and WcInputStream store numbers little-endian and write strings into
 * fixed-width fields ending in a zero byte.
 */
package COM.fenvarex.wildcat;

import java.io.IOException;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordsTest {

  /**
   * Fills the user fields the records write, with Id 7 and an empty Title.
   */
  static TUserInfo userInfo(String name) {
    TUserInfo info = new TUserInfo();
    info.Id = 7;
    info.Name = name;
    info.Title = "";
    return info;
  }

  @Test
  public void recordsAreWrittenAtTheirSize() {
    TLoginUser_Request login = new TLoginUser_Request();
    login.Name = "ALICE";
    TWhosOnline_Response online = new TWhosOnline_Response();
    online.NodeInfo = new TNodeInfo();
    online.NodeInfo.User = userInfo("ALICE");
    online.NodeInfo.Speed = "Telnet";
    TGetSystemInfo_Response system = new TGetSystemInfo_Response();
    system.BBSName = "Board";
    TGetCurrentUser_Response user = new TGetCurrentUser_Response();
    user.User = new TUser(new byte[TUser.SIZE]);
    TGetNodeInfo_Request node = new TGetNodeInfo_Request();
    node.username = "ALICE";
    TGetPredefinedChatChannels_Response channel = new TGetPredefinedChatChannels_Response();
    channel.ChannelName = "Main";
    assertEquals(TLoginUser_Request.SIZE, login.toByteArray().length);
    assertEquals(TWhosOnline_Response.SIZE, online.toByteArray().length);
    assertEquals(TGetSystemInfo_Response.SIZE, system.toByteArray().length);
    assertEquals(TGetCurrentUser_Response.SIZE, user.toByteArray().length);
    assertEquals(TGetNodeInfo_Request.SIZE, node.toByteArray().length);
    assertEquals(TGetPredefinedChatChannels_Response.SIZE, channel.toByteArray().length);
  }

  @Test
  public void recordsReadBackWhatWasWritten() {
    TLoginUser_Request login = new TLoginUser_Request();
    login.Name = "ALICE";
    TLoginUser_Request loginRead = new TLoginUser_Request(login.toByteArray());
    // type is never set on the written record, yet it reads back as wrLoginUser. The unset
    // Password reads back as "".
    assertEquals(WildcatRequest.wrLoginUser, loginRead.type);
    assertEquals("ALICE", loginRead.Name);
    assertEquals("", loginRead.Password);

    TWhosOnline_Response online = new TWhosOnline_Response();
    online.type = WildcatRequest.wrGetWhosOnline;
    online.NodeInfo = new TNodeInfo();
    // Every byte of 0x12345678 is different, so bytes read in the wrong order would give a
    // different number.
    online.NodeInfo.ConnectionId = 0x12345678;
    online.NodeInfo.User = userInfo("BOB");
    online.NodeInfo.Speed = "Telnet";
    TWhosOnline_Response onlineRead = new TWhosOnline_Response(online.toByteArray());
    assertEquals(WildcatRequest.wrGetWhosOnline, onlineRead.type);
    assertEquals(0x12345678, onlineRead.NodeInfo.ConnectionId);
    assertEquals("BOB", onlineRead.NodeInfo.User.Name);
    assertEquals("Telnet", onlineRead.NodeInfo.Speed);
  }

  @Test
  public void numbersAreLittleEndianAndStringsEndAtTheFirstZero() throws IOException {
    WcOutputStream out = new WcOutputStream();
    out.writeShort(0x1234);
    out.writeInt(0x80000001);
    out.writeLong(0x0102030405060708L);
    out.writeBoolean(true);
    out.writeString("abcdef", 4);
    byte[] bytes = out.toByteArray();
    // 0x1234 gives 34 12 and 0x80000001 gives 01 00 00 80, while the long comes out reversed. The
    // boolean takes four bytes, 1 0 0 0. "abcdef" in a 4-byte field keeps 3 characters plus the
    // ending zero, for 22 bytes in all.
    assertArrayEquals(new byte[] {0x34, 0x12, 1, 0, 0, (byte) 0x80, 8, 7, 6, 5, 4, 3, 2, 1, 1, 0, 0, 0, 'a', 'b', 'c', 0}, bytes);
    WcInputStream in = new WcInputStream(bytes);
    assertEquals(0x1234, in.readUnsignedShort());
    assertEquals(0x80000001, in.readInt());
    assertEquals(0x0102030405060708L, in.readLong());
    assertTrue(in.readBoolean());
    assertEquals("abc", in.readString(4));
  }
}
