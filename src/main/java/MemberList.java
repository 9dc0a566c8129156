/*
 * Holds an owner id and a list of member ids in final fields, which Gson maps under the short keys
 * a and b.
 */
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class MemberList {
    @SerializedName("a") public final UUID ownerId;
    @SerializedName("b") public final List<UUID> memberIds;

    public MemberList(UUID ownerId, List<UUID> memberIds) {
        this.ownerId = ownerId;
        this.memberIds = memberIds;
    }
}
