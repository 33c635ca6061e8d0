package nodes

/** Marks a Compose modifier node that holds a scope (AbstractScopeHolder). */
interface ScopeNode
