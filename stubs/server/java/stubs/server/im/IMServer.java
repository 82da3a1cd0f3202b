package stubs.server.im;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

import src.main.protobuf.CMessageProtobuf.CChatRoomHeart;
import src.main.protobuf.CMessageProtobuf.CChatRoomHeartAck;
import src.main.protobuf.CMessageProtobuf.CChatRoomMsg;
import src.main.protobuf.CMessageProtobuf.CChatRoomUserAction;
import src.main.protobuf.CMessageProtobuf.CChatRoomUserActionAck;
import src.main.protobuf.CMessageProtobuf.CChatRoomUserActionType;
import src.main.protobuf.CMessageProtobuf.CChatRoomUserList;
import src.main.protobuf.CMessageProtobuf.CChatRoomUserListAck;
import src.main.protobuf.CMessageProtobuf.CMsgAck;
import src.main.protobuf.CMessageProtobuf.CP2PMsg;

/**
 * Stand-in for the app's IM server (com.nn.im, TCP), which can't be had here. Frames as the client's IMProtocol writes
 * them, behind a 2-byte total length: 3-byte command head, 62-byte message head (ecode, type, length = 62 + body,
 * from, to, timestamp, device id, error, extra), protobuf body; framed by the head's length, and a frame whose total
 * length disagrees with its size is dropped. A connection binds (3) with a token that {@code users} maps to a user
 * id (else it is closed); a second bind of the same user kicks the older connection off (7). Private messages (9)
 * go to the receiver's connection, or wait for its bind, and the sender gets an ack (10); chat-room messages (11) go
 * to the room's other members (ack 12); user actions (13: enter, exit) change the room and reach its other members
 * (ack 14); user lists (17 → 18) and room heartbeats (19 → 20) are answered; heartbeats (1) keep a connection open
 * (closed after {@link #IDLE_MILLIS} of silence). The app points at it with -Dnn.im.host=127.0.0.1:PORT.
 */
public final class IMServer {
    static final int IDLE_MILLIS = 100_000;

    private final ServerSocket socket;
    private final Function<String, Integer> users;
    private final Map<Integer, Conn> online = new HashMap<>();
    private final Map<Integer, List<byte[]>> waiting = new HashMap<>();
    private final Map<Integer, TreeSet<Integer>> rooms = new HashMap<>();
    private long sequence;

    /** @param users token → user id, null for a token it doesn't know (e.g. the HTTP stand-in's tokens) */
    public IMServer(int port, Function<String, Integer> users) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.users = users;
    }

    public IMServer start() {
        Thread t = new Thread(() -> {
            try {
                while (true) new Thread(new Conn(socket.accept()), "im-conn").start();
            } catch (IOException closed) {
                // stop()
            }
        }, "im-accept");
        t.setDaemon(true);
        t.start();
        return this;
    }

    /** "127.0.0.1:PORT", the value of nn.im.host */
    public String address() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    public synchronized void stop() throws IOException {
        socket.close();
        for (Conn c : new ArrayList<>(online.values())) c.close();
    }

    final class Conn implements Runnable {
        final Socket s;
        final DataInputStream in;
        final OutputStream out;
        int uid;

        Conn(Socket s) throws IOException {
            this.s = s;
            s.setSoTimeout(IDLE_MILLIS);
            in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    byte[] f = new byte[9];
                    in.readFully(f);
                    int headLength = ByteBuffer.wrap(f, 7, 2).getShort() & 0xffff;
                    if (headLength < 62) break;
                    f = Arrays.copyOf(f, headLength + 5);
                    in.readFully(f, 9, headLength - 4);
                    if ((ByteBuffer.wrap(f).getShort() & 0xffff) == f.length) handle(this, f);
                }
            } catch (IOException | RuntimeException e) {
                // closed, silent too long, or not a frame
            } finally {
                close();
            }
        }

        synchronized void send(byte[] frame) {
            try {
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            synchronized (IMServer.this) {
                if (uid != 0 && online.get(uid) == this) online.remove(uid);
            }
        }
    }

    private synchronized void handle(Conn c, byte[] f) throws InvalidProtocolBufferException {
        ByteBuffer b = ByteBuffer.wrap(f);
        int type = f[2];
        int to = b.getInt(13);
        long time = b.getLong(17);
        byte[] body = Arrays.copyOfRange(f, 67, f.length);
        if (type == 3) {
            bind(c, new String(body, 1, 64, StandardCharsets.UTF_8).replace("\0", ""));
            return;
        }
        if (c.uid == 0) return;
        switch (type) {
            case 8: // kick-off ack
                c.close();
                break;
            case 9: {
                String msgId = String.valueOf(++sequence);
                CP2PMsg msg = CP2PMsg.parseFrom(body).toBuilder().setMsgId(msgId).setAckSequence(sequence).build();
                byte[] out = frame(9, c.uid, to, time, msg.toByteArray());
                Conn receiver = online.get(to);
                if (receiver != null) receiver.send(out);
                else waiting.computeIfAbsent(to, k -> new ArrayList<>()).add(out);
                c.send(frame(10, to, c.uid, time, CMsgAck.newBuilder().setTId(msg.getTId()).setMsgId(msgId)
                        .setAckSequence(sequence).setAckMsgType(9).build().toByteArray()));
                break;
            }
            case 11: {
                String msgId = String.valueOf(++sequence);
                CChatRoomMsg msg = CChatRoomMsg.parseFrom(body).toBuilder().setMsgId(msgId).setAckSequence(sequence).build();
                toRoom(msg.getChatroomId(), c.uid, frame(11, c.uid, msg.getChatroomId(), time, msg.toByteArray()));
                c.send(frame(12, msg.getChatroomId(), c.uid, time, CMsgAck.newBuilder().setTId(msg.getTId())
                        .setMsgId(msgId).setAckSequence(sequence).setAckMsgType(11).setChatroomId(msg.getChatroomId())
                        .setCommunityId(msg.getCommunityId()).build().toByteArray()));
                break;
            }
            case 13: {
                String msgId = String.valueOf(++sequence);
                CChatRoomUserAction action = CChatRoomUserAction.parseFrom(body).toBuilder().setMsgId(msgId)
                        .setAckSequence(sequence).build();
                int room = action.getChatroomId();
                TreeSet<Integer> members = rooms.computeIfAbsent(room, k -> new TreeSet<>());
                int erroNo = 0;
                if (action.getUserActionType() == CChatRoomUserActionType.E_CHAT_ROOM_USER_ACTION_ENTER) {
                    members.add(c.uid);
                } else if (action.getUserActionType() == CChatRoomUserActionType.E_CHAT_ROOM_USER_ACTION_EXIT) {
                    members.remove(c.uid);
                } else {
                    erroNo = 1;
                }
                if (erroNo == 0) toRoom(room, c.uid, frame(13, c.uid, room, time, action.toByteArray()));
                c.send(frame(14, room, c.uid, time, CChatRoomUserActionAck.newBuilder()
                        .setUserActionType(action.getUserActionType()).setErroNo(erroNo).setChatroomId(room)
                        .setMsgId(msgId).setAckSequence(sequence).setCommunityId(action.getCommunityId())
                        .setTId(action.getTId()).setActionedId(c.uid).setIsGuest(action.getIsGuest()).build()
                        .toByteArray()));
                break;
            }
            case 17: {
                CChatRoomUserList ask = CChatRoomUserList.parseFrom(body);
                List<Integer> members = new ArrayList<>(rooms.getOrDefault(to, new TreeSet<>()));
                int from = Math.max(0, (ask.getPage() - 1) * ask.getPerPage());
                List<Integer> page = members.subList(Math.min(from, members.size()),
                        Math.min(from + ask.getPerPage(), members.size()));
                c.send(frame(18, to, c.uid, time, CChatRoomUserListAck.newBuilder().addAllUid(page).build().toByteArray()));
                break;
            }
            case 19:
                c.send(frame(20, c.uid, to, time, CChatRoomHeartAck.newBuilder()
                        .setCommunityId(CChatRoomHeart.parseFrom(body).getCommunityId()).build().toByteArray()));
                break;
            default: // 1 heartbeat; the clients' acks (6, 10, 12, 14, 16, 20, 22)
                break;
        }
    }

    private void bind(Conn c, String token) {
        Integer uid = users.apply(token);
        if (uid == null) {
            c.close();
            return;
        }
        c.uid = uid;
        Conn old = online.put(uid, c);
        if (old != null && old != c) old.send(frame(7, 0, uid, System.currentTimeMillis(), new byte[0]));
        for (byte[] f : waiting.getOrDefault(uid, new ArrayList<>())) c.send(f);
        waiting.remove(uid);
    }

    private void toRoom(int room, int sender, byte[] frame) {
        for (int uid : rooms.getOrDefault(room, new TreeSet<>())) {
            Conn member = online.get(uid);
            if (uid != sender && member != null) member.send(frame);
        }
    }

    /** 2-byte total length, command head, message head, body */
    static byte[] frame(int type, int from, int to, long time, byte[] body) {
        return ByteBuffer.allocate(67 + body.length).putShort((short) (67 + body.length))
                .put((byte) type).put((byte) 0).put((byte) 0)
                .put((byte) 0).put((byte) type).putShort((short) (62 + body.length)).putInt(from).putInt(to)
                .putLong(time).put(new byte[32]).putShort((short) 0).putLong(0).put(body).array();
    }
}
