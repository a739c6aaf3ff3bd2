/*
 * Part of the stand-in for the app maker's API (see ApiServer): a user's picture, GET
 * /api/avatar/user/{user_id}/?access_token= (AuthorizedUser.getSproutAvatar). The stand-in has no
 * pictures: it answers a small PNG of one solid colour, the user's own ("avatar_color" of the
 * user's row, else one picked from the user's id), for a signed-in caller and a known user.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class AvatarApi {

    private static final int SIZE = 48;
    private static final int[] PALETTE = {0x4e79a7, 0xf28e2b, 0xe15759, 0x76b7b2, 0x59a14f, 0xb07aa1};

    private AvatarApi() {
    }

    static void register(Router router, State state) {
        router.get("/api/avatar/user/{user_id}/", request -> {
            request.user();
            long id = request.pathId("user_id");
            var user = state.find("users", id);
            if (user == null) {
                throw ApiError.notFound("No such user");
            }
            int rgb = user.hasNonNull("avatar_color")
                    ? Integer.parseInt(user.get("avatar_color").asText().replace("#", ""), 16)
                    : PALETTE[(int) (id % PALETTE.length)];
            return new Router.Reply(200, png(rgb), "image/png");
        });
    }

    /** A SIZE x SIZE PNG of one colour: 8-bit RGB rows, each with filter byte 0. */
    static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < SIZE; y++) {
                    deflate.write(0);
                    for (int x = 0; x < SIZE; x++) {
                        deflate.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
