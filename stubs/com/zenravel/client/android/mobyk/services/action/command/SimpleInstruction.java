package com.zenravel.client.android.mobyk.services.action.command;

import com.zenravel.client.android.mobyk.activity.IMobyContext;

import java.util.Map;

/** Host framework stand-in: an instruction, reporting to a listener. */
public abstract class SimpleInstruction {

    public interface SimpleInstructionListener {
        void onResult(Map<String, Object> outParams);
    }

    public abstract void execute(IMobyContext context, Map<String, Object> inParams, SimpleInstructionListener listener);
}
