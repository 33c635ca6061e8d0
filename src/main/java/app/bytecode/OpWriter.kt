/*
 * Builds a sequence of ops in a private AnswerAdapter, with one emit method per op code. Ops
 * without operands go through addOp. The others follow a fixed order: enterOp, then fetch the
 * current frame with Frames.top, then write object slots and int arguments, then exitOp with the
 * same op code. Operands are therefore written while their op is the newest entry in the frame.
 * Some emits write nothing when their input is empty, of the wrong type or has nothing pending.
 * clear, appendAll, isBalanced and hasPending delegate to the same builder, which is the writer's
 * only state.
 */
package app.bytecode

import app.bytecode.AnswerAdapter.Frames
import app.runtime.ApplyTarget
import app.runtime.Block
import app.runtime.BlockRef
import app.runtime.BrandRepository
import app.runtime.Extra
import app.runtime.LabelAdapter2
import app.runtime.LensesReminderNotificationAdapter
import app.runtime.OperandA
import app.runtime.OperandB
import app.runtime.SpannedTextFormatter
import app.runtime.TryBlock
import app.runtime.Type
import app.slots.SlotBlock

internal class OpWriter : OpWriterBase() {

    /**
     * The single builder used by every emit. Each OpWriter instance creates its own.
     */
    private val builder = AnswerAdapter()

    /**
     * Pop, Begin, End, Dup, EndMarker and Return carry no operands, so each is added with one
     * addOp call.
     */
    fun emitPop() {
        builder.addOp(OpCodes.Pop)
    }

    fun emitLoadConst(e: Type) {
        val writer = builder
        writer.enterOp(OpCodes.LoadConst)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), e)
        writer.exitOp(OpCodes.LoadConst)
    }

    /**
     * Writes value into the first int slot of the op just entered. For example, intArgsSize 5 and
     * intCount 1 give index 4. The index comes from ops[opCount - 1], so the write must happen
     * between enterOp and exitOp.
     */
    fun emitIntOperand(value: Int) {
        val writer = builder
        writer.enterOp(OpCodes.IntOperand)
        val frame = Frames.top(writer)
        // The current op's int arguments start this many slots before the end of the int buffer
        frame.intArgs[frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()] = value
        writer.exitOp(OpCodes.IntOperand)
    }

    /**
     * Fills two object slots and one int slot of a single FieldAccess op. The int index uses the
     * same formula as in emitIntOperand.
     */
    fun emitFieldAccess(o: Any, b: BlockRef, i: Int) {
        val writer = builder
        writer.enterOp(OpCodes.FieldAccess)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(0), o, OpCodes.ObjectSlot.of(1), b)
        frame.intArgs[frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()] = i
        writer.exitOp(OpCodes.FieldAccess)
    }

    fun emitPush(o: Any) {
        val writer = builder
        writer.enterOp(OpCodes.Push)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), o)
        writer.exitOp(OpCodes.Push)
    }

    fun emitLambda(o: Any, function: Function2<*, *, Unit>) {
        val writer = builder
        writer.enterOp(OpCodes.Lambda)
        val frame = Frames.top(writer)
        // On the JVM, an extension lambda Any?.(Any?) -> Unit is a Function2, so this unchecked
        // cast lets any two-argument Unit function be stored in the slot.
        @Suppress("UNCHECKED_CAST")
        Frames.setObjects(
            frame,
            OpCodes.ObjectSlot.of(0),
            o,
            OpCodes.ObjectSlot.of(1),
            function as Any?.(Any?) -> Unit
        )
        writer.exitOp(OpCodes.Lambda)
    }

    fun emitStoreWithIndex(o: Any, i: Int) {
        val writer = builder
        writer.enterOp(OpCodes.StoreWithIndex)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), o)
        frame.intArgs[frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()] = i
        writer.exitOp(OpCodes.StoreWithIndex)
    }

    fun emitJumpInt(i: Int) {
        val writer = builder
        writer.enterOp(OpCodes.JumpInt)
        val frame = Frames.top(writer)
        frame.intArgs[frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()] = i
        writer.exitOp(OpCodes.JumpInt)
    }

    /**
     * Emits IfInstance only when o is a BrandRepository. o itself is not stored, so the op carries
     * no operand.
     */
    fun emitIfInstance(o: Any) {
        if (o !is BrandRepository) return
        builder.addOp(OpCodes.IfInstance)
    }

    fun clear() {
        builder.clear()
    }

    fun appendAll(d: TryBlock, e: LabelAdapter2, t: ApplyTarget, f: OrderDetailViewModel) {
        builder.appendAll(d, e, t, f)
    }

    fun isBalanced(): Boolean {
        return builder.isBalanced()
    }

    /**
     * emitConditional calls this on a nested writer to decide whether to emit anything.
     */
    fun hasPending(): Boolean {
        return builder.hasPending()
    }

    fun emitSmallInt(v: Int) {
        val writer = builder
        writer.enterOp(OpCodes.SmallInt)
        val frame = Frames.top(writer)
        frame.intArgs[frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()] = v
        writer.exitOp(OpCodes.SmallInt)
    }

    fun emitPair(b: BlockRef, o: Any) {
        val writer = builder
        writer.enterOp(OpCodes.Pair)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(0), b, OpCodes.ObjectSlot.of(1), o)
        writer.exitOp(OpCodes.Pair)
    }

    fun emitList(list: List<Any>, b: SlotBlock) {
        // An empty list emits no op. The list goes to slot 1 and b to slot 0, the reverse of the
        // parameter order.
        if (list.isEmpty()) return
        val writer = builder
        writer.enterOp(OpCodes.List)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(1), list, OpCodes.ObjectSlot.of(0), b)
        writer.exitOp(OpCodes.List)
    }

    fun emitFourOps(x0: OperandA, c: SpannedTextFormatter, y0: OperandB, y1: OperandB) {
        val writer = builder
        writer.enterOp(OpCodes.FourOps)
        val frame = Frames.top(writer)
        // Writes happen in slot order 0, 1, 3, 2, but each operand lands in the slot matching its
        // parameter position: x0 in 0, c in 1, y0 in 2 and y1 in 3.
        Frames.setObjects(
            frame,
            OpCodes.ObjectSlot.of(0), x0,
            OpCodes.ObjectSlot.of(1), c,
            OpCodes.ObjectSlot.of(3), y1,
            OpCodes.ObjectSlot.of(2), y0
        )
        writer.exitOp(OpCodes.FourOps)
    }

    fun emitMap(b: SlotBlock, b1: BlockRef) {
        val writer = builder
        writer.enterOp(OpCodes.Map)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(0), b, OpCodes.ObjectSlot.of(1), b1)
        writer.exitOp(OpCodes.Map)
    }

    fun emitArray(os: Array<Any>) {
        // An empty array emits nothing. A non-empty one is stored as a single object in slot 0,
        // not element by element.
        if (os.isEmpty()) return
        val writer = builder
        writer.enterOp(OpCodes.Array)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), os)
        writer.exitOp(OpCodes.Array)
    }

    fun emitFunction(function: (Any) -> Unit, b: Block) {
        val writer = builder
        writer.enterOp(OpCodes.Function)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(0), function, OpCodes.ObjectSlot.of(1), b)
        writer.exitOp(OpCodes.Function)
    }

    fun emitEnd() {
        builder.addOp(OpCodes.End)
    }

    fun emitBegin() {
        builder.addOp(OpCodes.Begin)
    }

    fun emitLoadType(e: Type) {
        val writer = builder
        writer.enterOp(OpCodes.LoadType)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), e)
        writer.exitOp(OpCodes.LoadType)
    }

    fun emitTypeOp(b: BlockRef) {
        val writer = builder
        writer.enterOp(OpCodes.TypeOp)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), b)
        writer.exitOp(OpCodes.TypeOp)
    }

    fun emitDup() {
        builder.addOp(OpCodes.Dup)
    }

    fun emitConditional(a: OpWriter, b: SlotBlock) {
        // Skips the op when a has nothing pending. Otherwise the nested writer a itself goes to
        // slot 0 and b to slot 1.
        if (!a.hasPending()) return
        val writer = builder
        writer.enterOp(OpCodes.Conditional)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(0), a, OpCodes.ObjectSlot.of(1), b)
        writer.exitOp(OpCodes.Conditional)
    }

    fun emitDoubleOp(b: BlockRef, b1: LensesReminderNotificationAdapter) {
        val writer = builder
        writer.enterOp(OpCodes.DoubleOp)
        val frame = Frames.top(writer)
        Frames.setObjects(frame, OpCodes.ObjectSlot.of(0), b, OpCodes.ObjectSlot.of(1), b1)
        writer.exitOp(OpCodes.DoubleOp)
    }

    fun emitTripleOp(b: BlockRef, b1: LensesReminderNotificationAdapter, c: ThirdOperand) {
        val writer = builder
        writer.enterOp(OpCodes.TripleOp)
        val frame = Frames.top(writer)
        // Uses the same first two slots as emitDoubleOp and adds c in slot 2.
        Frames.setObjects(
            frame,
            OpCodes.ObjectSlot.of(0), b,
            OpCodes.ObjectSlot.of(1), b1,
            OpCodes.ObjectSlot.of(2), c
        )
        writer.exitOp(OpCodes.TripleOp)
    }

    fun emitLongOp(i: Int) {
        val writer = builder
        writer.enterOp(OpCodes.LongOp)
        val frame = Frames.top(writer)
        frame.intArgs[frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()] = i
        writer.exitOp(OpCodes.LongOp)
    }

    fun emitTripleInts(i1: Int, i2: Int, i3: Int) {
        val writer = builder
        writer.enterOp(OpCodes.TripleInts)
        val frame = Frames.top(writer)
        val base = frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()
        val intArgs = frame.intArgs
        // The ints are placed out of parameter order: i2 at base, i1 at base + 1 and i3 at base +
        // 2. For example, intArgsSize 7 and intCount 3 give base 4, so i2, i1 and i3 land at 4, 5
        // and 6.
        intArgs[base + 1] = i1
        intArgs[base] = i2
        intArgs[base + 2] = i3
        writer.exitOp(OpCodes.TripleInts)
    }

    fun emitExtra(v: Extra) {
        val writer = builder
        writer.enterOp(OpCodes.Extra)
        val frame = Frames.top(writer)
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), v)
        writer.exitOp(OpCodes.Extra)
    }

    fun emitEndMarker() {
        builder.addOp(OpCodes.EndMarker)
    }

    fun emitIntPair(i1: Int, i2: Int) {
        val writer = builder
        writer.enterOp(OpCodes.IntPair)
        val frame = Frames.top(writer)
        val base = frame.intArgsSize - frame.ops[frame.opCount - 1].intCount()
        val intArgs = frame.intArgs
        // Unlike in emitTripleInts, the ints go in parameter order: i1 at base and i2 at base + 1.
        intArgs[base] = i1
        intArgs[base + 1] = i2
        writer.exitOp(OpCodes.IntPair)
    }

    fun emitReturn() {
        builder.addOp(OpCodes.Return)
    }

    fun emitSupplier(function: () -> Unit) {
        val writer = builder
        writer.enterOp(OpCodes.Supplier)
        val frame = Frames.top(writer)
        // The function is stored without being called, as the single object operand in slot 0.
        Frames.setObject(frame, OpCodes.ObjectSlot.of(0), function)
        writer.exitOp(OpCodes.Supplier)
    }
}
