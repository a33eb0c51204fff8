// Stand-in for the Xiaomi push SDK's com.xiaomi.mipush.sdk.MiPushCommandMessage (vendor jar, not
// served): the answer to a command (register, set-alias, ...) with its arguments and result code.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private String command;
    private List<String> commandArguments = new ArrayList<>();
    private long resultCode;
    private String reason;

    public MiPushCommandMessage() {
    }

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode, String reason) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
        this.reason = reason;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + commandArguments
                + ", resultCode=" + resultCode + ", reason=" + reason + "}";
    }
}
