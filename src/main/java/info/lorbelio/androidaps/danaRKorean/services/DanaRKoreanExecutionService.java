/*
 * Execution service for the DanaR Korean pump. It reuses AbstractDanaRExecutionService and
 * overrides only two hooks: one returns the Korean message hash table, and the other returns a new
 * Korean check-value message that accepts only a pump reporting the domestic model. Its fields are
 * filled by injection, so the hooks can return a usable table only after injection has run.
 */
package info.lorbelio.androidaps.danaRKorean.services;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRKorean.comm.MessageHashTableRKorean;
import info.lorbelio.androidaps.danaRKorean.comm.MsgCheckValue_k;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.danar.comm.MessageHashTableBase;
import info.lorbelio.androidaps.danar.comm.MsgCheckValue;
import info.lorbelio.androidaps.danar.services.AbstractDanaRExecutionService;

import javax.inject.Inject;

/** The DanaR Korean's link and commands: the DanaR's, with its own model check. */
public class DanaRKoreanExecutionService extends AbstractDanaRExecutionService {
    @Inject ConstraintsChecker constraintChecker;
    @Inject DanaRPlugin danaRPlugin;
    @Inject DanaRKoreanPlugin danaRKoreanPlugin;
    @Inject CommandQueue commandQueue;
    @Inject MessageHashTableRKorean messageHashTableRKorean;
    @Inject ProfileFunction profileFunction;

    @Override
    protected MessageHashTableBase messageHashTable() {
        // MessageHashTableRKorean is a singleton, so this is the same table any other injection
        // point receives.
        return messageHashTableRKorean;
    }

    @Override
    protected MsgCheckValue checkValueMessage() {
        // A new message is built on each call with the service's injector, rather than the table's
        // own check-value instance being reused.
        return new MsgCheckValue_k(injector);
    }
}
